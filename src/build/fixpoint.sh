#!/bin/bash
# Brings files into the build: compiles, and moves each file that fails to src/build/not-compiled.txt
# (first-commit files) or src/build/waiting.txt (new files), until the build passes. Remove lines from
# those lists first to try files again. Each round starts from empty classes: stale ones hide errors.
set -u
cd "$(dirname "$0")/../.."
root=$(git rev-list --max-parents=0 HEAD | tail -1)
git ls-tree -r --name-only "$root" src/main/java | sed 's|^src/main/java/||' | sort > target/first-commit.txt 2>/dev/null \
  || { mkdir -p target; git ls-tree -r --name-only "$root" src/main/java | sed 's|^src/main/java/||' | sort > target/first-commit.txt; }
for i in $(seq 1 40); do
  rm -rf target/classes
  mvn -B -o compile > target/fixpoint.log 2>&1 && { echo "builds (round $i)"; exit 0; }
  grep -E "^\[ERROR\] (file://)?$PWD/target/generated-sources/app/" target/fixpoint.log \
    | sed -E "s|^\[ERROR\] (file://)?$PWD/target/generated-sources/app/([^:]+):.*|\2|" | sort -u > target/failing.txt
  [ -s target/failing.txt ] || { echo "fails outside the app's sources:"; grep ERROR target/fixpoint.log | head -20; exit 1; }
  echo "round $i: $(wc -l < target/failing.txt) files out"
  for list in not-compiled waiting; do
    if [ $list = not-compiled ]; then comm -12 target/failing.txt target/first-commit.txt; else comm -23 target/failing.txt target/first-commit.txt; fi \
      | while read -r f; do echo "$f" >> src/build/$list.txt; done
  done
done
