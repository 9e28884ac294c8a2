#!/usr/bin/env bash
# Compiles the given .kt/.java files (with the build's R and class path, and the classes of
# the current build where target/excludes/kotlin holds them) and prints kotlinc's errors.
# For checking a few files at a time: tools/kt-check.sh FILE... ; KT_XMX sets its heap (3g).
set -eo pipefail
cd "$(dirname "$0")/.."
[ -d target/generated-sources/r ] || mvn -B -q initialize generate-sources >/dev/null
[ -f target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.excludeTypes=aar -Dmdep.includeScope=compile >/dev/null
M2=~/.m2/repository/org/jetbrains
K=2.2.10
CC=$M2/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$M2/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$M2/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$M2/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar:$M2/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M2/annotations/13.0/annotations-13.0.jar:$M2/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar
BUILT=/work/main/target/excludes/kotlin:/work/main/target/excludes/java
out=$(mktemp -d)
java -Xmx${KT_XMX:-3g} -Xss16m -cp "$CC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -jvm-target 17 -module-name central -Xfriend-paths=/work/main/target/classes -no-stdlib -no-reflect -nowarn \
  -Xplugin=target/kotlin-plugins/kotlin-compose-compiler-plugin-embeddable.jar -Xplugin=target/kotlin-plugins/kotlin-parcelize-compiler.jar -Xplugin=target/kotlin-plugins/kotlin-serialization-compiler-plugin-embeddable.jar \
  -d "$out" -cp "$(cat target/cp.txt):target/aar-classes:$BUILT" target/generated-sources/r stubs/src/main/java "$@" 2>&1 | grep -E "error:|warning: unre" || true
rm -rf "$out"
