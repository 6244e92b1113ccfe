#!/usr/bin/env bash
# Runs one of the programs from the built tree: scripts/run.sh imp.ConfigServer localhost
# Class path: target/classes, the dependencies, and stubs/conf (the imp.IMP settings for the
# stand-ins); the JNI libraries from target/native. Build first with: mvn -B -q package -DskipTests
cd "$(dirname "$0")/.."
exec java -Djava.library.path=target/native \
  -cp "target/classes:$(cat target/classpath.txt):stubs/conf" "$@"
