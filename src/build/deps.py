#!/usr/bin/env python3
"""Writes the pom's dependency lock list: walks the POMs (and Gradle module files, to follow
Kotlin-multiplatform roots to their -android/-jvm artifact) from the roots below, takes the
highest version of each artifact, as Gradle does, and prints <dependency> entries with the
artifact's own packaging and a *:* exclusion.   python3 src/build/deps.py > /tmp/deps.xml"""
import json, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2'
ROOTS = '''
org.jetbrains.kotlin:kotlin-stdlib:2.1.21
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2
androidx.appcompat:appcompat:1.7.0
com.google.android.material:material:1.12.0
androidx.recyclerview:recyclerview:1.4.0
androidx.constraintlayout:constraintlayout:2.2.1
androidx.viewpager2:viewpager2:1.1.0
androidx.cardview:cardview:1.0.0
androidx.activity:activity-ktx:1.10.1
androidx.activity:activity-compose:1.10.1
androidx.core:core-ktx:1.13.1
androidx.fragment:fragment-ktx:1.8.5
androidx.lifecycle:lifecycle-runtime-ktx:2.8.7
androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7
androidx.lifecycle:lifecycle-livedata:2.8.7
androidx.lifecycle:lifecycle-process:2.8.7
androidx.lifecycle:lifecycle-runtime-compose:2.8.7
androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7
androidx.lifecycle:lifecycle-common-java8:2.8.7
androidx.room:room-runtime:2.6.1
androidx.room:room-ktx:2.6.1
androidx.work:work-runtime-ktx:2.9.1
androidx.compose.runtime:runtime:1.8.2
androidx.compose.ui:ui:1.8.2
androidx.compose.foundation:foundation:1.8.2
androidx.compose.animation:animation:1.8.2
androidx.compose.material:material-ripple:1.8.2
androidx.compose.material3:material3:1.3.2
androidx.compose.material:material-icons-core:1.6.0
com.github.bumptech.glide:glide:4.16.0
com.squareup.okhttp3:okhttp:4.12.0
com.squareup.retrofit2:retrofit:2.11.0
com.squareup.retrofit2:converter-gson:2.11.0
com.google.code.gson:gson:2.11.0
com.tom-roush:pdfbox-android:2.0.27.0
org.apache.poi:poi:5.2.5
org.apache.poi:poi-scratchpad:5.2.5
org.dom4j:dom4j:2.1.4
'''.split()
SKIP = {'org.jetbrains.kotlin:kotlin-stdlib-common', 'com.google.guava:listenablefuture'}
NS = '{http://maven.apache.org/POM/4.0.0}'
cache = {}

def get(path):
    if path not in cache:
        try:
            cache[path] = urllib.request.urlopen(f'{REPO}/{path}', timeout=60).read()
        except Exception:
            cache[path] = None
    return cache[path]

def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            m = re.match(r'(alpha|beta|rc)(\d*)', p.lower())
            out.append((0 if m else 1, {'alpha': 0, 'beta': 1, 'rc': 2}.get(m.group(1), 0) if m else 0, p))
    return out + [(1.5, 0, '')]

def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

def pom(g, a, v):
    data = get(base(g, a, v) + '.pom')
    if data is None:
        return None
    root = ET.fromstring(data)
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    managed = {}
    par = root.find(NS + 'parent')
    if par is not None:
        pp, pm = pom(text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version'))[1:3]  # parents are served
        props.update(pp); managed.update(pm)
        props['project.parent.version'] = text(par, 'version')
    for p in (root.find(NS + 'properties') or []):
        props[p.tag.replace(NS, '')] = (p.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            managed[(sub(text(d, 'groupId')), sub(text(d, 'artifactId')))] = sub(text(d, 'version'))
    deps = []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        if text(d, 'scope') in ('test', 'provided', 'system') or text(d, 'optional') == 'true':
            continue
        dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
        dv = sub(text(d, 'version')) or managed.get((dg, da))
        if not dv or '$' in dv or dv == 'unspecified':
            continue
        m = re.match(r'^[\[(]([^,\])]*)', dv)
        if m:
            dv = m.group(1) or re.findall(r'[\d.]+', dv)[-1]
        deps.append((dg, da, dv))
    return sub(text(root, 'packaging')) or 'jar', props, managed, deps

def redirect(g, a, v):
    data = get(base(g, a, v) + '.module')
    if not data:
        return None
    mod = json.loads(data)
    for want in ('androidJvm', 'jvm'):
        for var in mod.get('variants', []):
            at = var.get('available-at')
            if at and var.get('attributes', {}).get('org.jetbrains.kotlin.platform.type') == want:
                return at['group'], at['module'], at['version']
    return None

best, types, seen, kmp = {}, {}, set(), set()
def walk(g, a, v):
    if (g, a, v) in seen or f'{g}:{a}' in SKIP:
        return
    seen.add((g, a, v))
    r = redirect(g, a, v)
    if r:
        kmp.add(f'{g}:{a}')
        walk(*r)
    got = pom(g, a, v)
    if got is None:  # a version this registry lacks: a higher one is taken anyway
        print(f'<!-- not served: {g}:{a}:{v} -->', file=sys.stderr)
        return
    packaging, _, _, deps = got
    if r:
        for d in deps:
            walk(*d)
        return
    key = f'{g}:{a}'
    if key not in best or vkey(v) > vkey(best[key]):
        best[key] = v
        types[key] = 'aar' if packaging == 'aar' else 'jar'
    for d in deps:
        walk(*d)

for r in ROOTS:
    walk(*r.split(':'))
# a second pass: the highest version of each may ask for more
for key, v in list(best.items()):
    walk(*key.split(':'), v)
for key in sorted(set(best) - kmp):
    g, a = key.split(':')
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{best[key]}</version>'
          f'<type>{types[key]}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
          f'</exclusion></exclusions></dependency>')
