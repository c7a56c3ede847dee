#!/usr/bin/env bash
# The start command: builds the app, then starts the stub backend and the app under Robolectric
# (stub.host.Start), which reads typed commands from standard input. Example:
#   printf 'login alice@example.com secret123\nlaunch\nwait 3000\nshow\nshot shot.png\n' | bash scripts/start.sh
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test >&2
# java.io opened as to the tests: Robolectric's native graphics reach into a file's descriptor when a picture is decoded
opens="--add-opens=java.base/java.io=ALL-UNNAMED"
exec java -Drobolectric.usePreinstrumentedJars=false $opens ${START_OPTS:-} -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
  org.junit.runner.JUnitCore stub.host.Start
