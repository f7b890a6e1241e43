// Run by gmavenplus at generate-sources (see build-recipe in the README):
// 1. unpacks each AAR of the build to target/aar/<group>/<artifact>/ and puts its classes.jar
//    (and libs/*.jar) on the compile and test class paths;
// 2. makes the library resources readable by Debian's aapt (v1), runs aapt over the app's res
//    and the libraries', and writes R classes: the app's R with every symbol, each library
//    package's R with its own symbols at the app's values;
// 3. copies src/main/java, less the files in src/build/not-compiled.txt (first-commit files not compiled
//    yet) and src/build/waiting.txt (new files that wait on those), to ${app.sources}.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.DefaultArtifact
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def libs = []   // [package, dir]

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}

def extra = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}")
    def stamp = new File(dir, '.unpacked-' + a.version)
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        unzip(a.file, dir)
        fixResources(new File(dir, 'res'))
        stamp.text = ''
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) { new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close() }
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.extension = 'jar'
    a.artifactHandler = handler
    a.file = classes
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
        def h = new DefaultArtifactHandler('jar'); h.addedToClasspath = true
        def x = new DefaultArtifact(a.groupId, a.artifactId + '-' + jar.name - '.jar', a.version, a.scope, 'jar', null, h)
        x.file = jar
        extra << x
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (new File(dir, 'R.txt').exists() && manifest.exists()) {
        libs << [(manifest.text =~ /package="([^"]+)"/)[0][1], dir]
    }
}
if (extra) {
    def all = new LinkedHashSet(project.artifacts); all.addAll(extra); project.artifacts = all
}

// aapt v1 can't read some of today's library resources: rewrite them once, after unpacking
def fixResources(File res) {
    if (!res.isDirectory()) return
    def macros = [:]
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    }
    def ids = new TreeSet()
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text, o = t
        macros.each { k, v -> t = t.replace('@macro/' + k, v) }
        (t =~ /@\+id\/([A-Za-z0-9_]+)/).each { m -> ids << m[1] }
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
            t = t.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String s ->
                def seen = new HashSet()
                s.replaceAll(/(?s)\s*<attr name="([^"]+)"(\s*\/>|[^\/]*?<\/attr>|.*?<\/attr>)/) { all, n, rest ->
                    seen.add(n) ? all : ''
                }
            }
        }
        if (t != o) f.text = t
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        def t = f.text
        (t =~ /<item[^>]*name="([^"]+)"[^>]*type="id"/).each { m -> ids.remove(m[1]) }
        (t =~ /<item[^>]*type="id"[^>]*name="([^"]+)"/).each { m -> ids.remove(m[1]) }
    }
    if (ids) {
        new File(res, 'values').mkdirs()
        new File(res, 'values/zz-aapt1-ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            ids.collect { "  <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n'
    }
}

// framework-res.apk is API 29: android:lStar (API 31) is taken out of the styleables for aapt
// and put back into R.txt with android-all's id
def LSTAR = 0x01010647
def lstar = [] as Set
libs.each { pkg, dir ->
    if (!new File(dir, 'res').isDirectory()) return
    new File(dir, 'res').eachFileRecurse { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        def t = f.text
        def n = t.replaceAll(/(?s)<declare-styleable name="([^"]+)">.*?<\/declare-styleable>/) { String s, String name ->
            def r = s.replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
            if (r != s) lstar << name
            r
        }
        if (n != t) f.text = n
    }
}
new File(target, 'android/lstar.txt').with { parentFile.mkdirs(); if (lstar) text = lstar.join('\n') }
if (!lstar) lstar = (new File(target, 'android/lstar.txt').exists() ? new File(target, 'android/lstar.txt').readLines() : []) as Set

// aapt
def out = new File(target, 'android'); out.mkdirs()
def gen = new File(target, 'android/aapt-java'); gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--max-res-version', '29',
           '-M', "$base/src/main/AndroidManifest.xml", '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', gen.path, '--output-text-symbols', out.path, '-F', new File(out, 'resources.ap_').path,
           '-S', "$base/src/main/res"]
if (new File(base, 'src/main/assets').isDirectory()) cmd += ['-A', "$base/src/main/assets"]
libs.each { pkg, dir -> if (new File(dir, 'assets').isDirectory()) cmd += ['-A', new File(dir, 'assets').path] }
libs.each { pkg, dir -> if (new File(dir, 'res').isDirectory()) cmd += ['-S', new File(dir, 'res').path] }
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)

// R.txt: put android:lStar back
def rtxt = new File(out, 'R.txt').readLines()
def arrays = [:], entries = [:]
rtxt.each { l ->
    def p = l.split(' ', 4)
    if (p[1] == 'styleable' && p[0] == 'int[]') arrays[p[2]] = p[3]
}
lstar.each { name ->
    def old = (arrays[name] =~ /0x[0-9a-f]+/).collect { Long.decode(it) }
    def now = (old + [LSTAR as Long]).sort()
    rtxt = rtxt.collect { l ->
        def p = l.split(' ', 4)
        if (p[1] != 'styleable') return l
        if (p[0] == 'int[]' && p[2] == name) return "int[] styleable $name { " + now.collect { String.format('0x%08x', it) }.join(', ') + ' }'
        if (p[0] == 'int' && p[2].startsWith(name + '_') && !arrays.containsKey(p[2])) {
            return "int styleable ${p[2]} ${now.indexOf(old[p[3] as int])}"
        }
        l
    }
    rtxt << "int styleable ${name}_android_lStar ${now.indexOf(LSTAR as Long)}"
}

def writeR = { File root, String pkg, List lines, boolean fin ->
    def byType = new TreeMap()
    lines.each { l ->
        def p = l.split(' ', 4)
        byType.computeIfAbsent(p[1]) { [] } << p
    }
    def d = new File(root, pkg.replace('.', '/')); d.mkdirs()
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    def mod = fin ? 'public static final' : 'public static'
    byType.each { type, ps ->
        sb << "  public static final class $type {\n"
        ps.each { p ->
            sb << (p[0] == 'int[]' ? "    $mod int[] ${p[2]} = ${p[3]};\n" : "    $mod int ${p[2]} = ${p[3]};\n")
        }
        sb << '  }\n'
    }
    sb << '}\n'
    new File(d, 'R.java').text = sb.toString()
}
def rApp = new File(target, 'generated-sources/r-app'); rApp.deleteDir()
def rLibs = new File(target, 'generated-sources/r-libs'); rLibs.deleteDir()
writeR(rApp, 'com.test.hftq', rtxt, true)
def index = [:]
rtxt.each { l -> def p = l.split(' ', 4); index[p[1] + ' ' + p[2]] = l }
libs.collect { it[0] }.unique().each { pkg ->
    if (pkg == 'com.test.hftq') return
    def mine = libs.findAll { it[0] == pkg }.collectMany { new File(it[1], 'R.txt').readLines() }
    def lines = mine.collect { l -> def p = l.split(' ', 4); p.size() > 2 ? index[p[1] + ' ' + p[2]] : null }.findAll().unique()
    if (lines) writeR(rLibs, pkg, lines, false)
}

// the app's sources that are compiled
def skip = (new File(System.getProperty('not.compiled') ?: "$base/src/build/not-compiled.txt").readLines()
        + new File(System.getProperty('waiting') ?: "$base/src/build/waiting.txt").readLines())*.trim().findAll { it && !it.startsWith('#') } as Set
def src = new File(base, 'src/main/java')
def app = new File(project.properties['app.sources'])
app.deleteDir()
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (rel in skip) return
    def o = new File(app, rel); o.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), o.toPath())
}
project.compileSourceRoots.clear()
[app, new File(base, 'stubs'), rApp, rLibs].each { project.addCompileSourceRoot(it.path) }
new File(target, 'classpath.txt').text = project.artifacts.findAll { it.artifactHandler.addedToClasspath && it.scope != 'test' }*.file.join(':')
