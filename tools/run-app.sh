#!/usr/bin/env bash
# The run command: starts the stand-in API server (stubs/server) on 127.0.0.1 and the app under
# Robolectric, pointed at it, and acts as a user would:
#   tools/run-app.sh [STEPS-FILE | STEP... | -]  STEP: "deeplink URL", "tap TEXT", "type TEXT", "next", "enter", "back", "quit"
# ("enter": the keyboard's action key, as search, next or done, on the focused field.)
# With no steps (or -) it reads them from its standard input a line at a time, the app running
# in between (the lines go on to target/run/steps.txt, which the app's JVM keeps reading).
# After the start and after each step it saves target/run/step-N.png and prints the texts on screen as drawn in it
# (the texts also go to target/run/screens.txt, the server's log to target/run/server.log).
# API_PORT sets the server's port (8765); RUN_ACTIVITY and RUN_APPLICATION name another launcher
# activity or application; RUN_NO_BUILD=1 reuses the classes of the last build (mvn surefire:test).
set -euo pipefail
cd "$(dirname "$0")/.."
port=${API_PORT:-8765}
mkdir -p target/run
steps=target/run/steps.txt
follow=
if [ $# -eq 0 ] || [ "$*" = - ]; then follow=1; : > "$steps"
elif [ $# -eq 1 ] && [ -f "$1" ]; then cp "$1" "$steps"; else printf '%s\n' "$@" > "$steps"; fi
java -Dapi.port="$port" stubs/server/ApiServer.java > target/run/server.log 2>&1 &
server=$!
trap 'kill "$server" 2>/dev/null || true' EXIT
for _ in $(seq 100); do
  (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
  kill -0 "$server" 2>/dev/null || { cat target/run/server.log; exit 1; }
  sleep 0.2
done
goal=test
[ "${RUN_NO_BUILD:-}" = 1 ] && goal=surefire:test
run() {
  mvn -B -q "$goal" -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false \
    -Drun.steps="$steps" -Dcentral.api.url="http://127.0.0.1:$port/" -Dtransact.url.production="http://127.0.0.1:$port/transact" -Dmessaging.api.url="http://127.0.0.1:$port/" \
    ${RUN_ACTIVITY:+-Drun.activity="$RUN_ACTIVITY"} ${RUN_APPLICATION:+-Drun.application="$RUN_APPLICATION"} \
    ${RUN_REGION:+-Dcentral.region="$RUN_REGION"} ${follow:+-Drun.follow=1}
}
if [ -z "$follow" ]; then run; exit; fi
run < /dev/null &
app=$!
trap 'kill "$server" "$app" 2>/dev/null || true' EXIT
while IFS= read -r line; do printf '%s\n' "$line" >> "$steps"; done
echo quit >> "$steps"
wait "$app"
