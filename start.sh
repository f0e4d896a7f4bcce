#!/usr/bin/env bash
# Starts the app under Robolectric with the stand-in server, reading steps from standard input
# (see src/run/java/com/garralia/epcbrowser/run/Session.java). Arguments go to Start (--extra K=V, --view URL).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
    com.garralia.epcbrowser.run.Start "$@"
