#!/bin/bash
# The start command: builds the app, runs the backend replacement on 127.0.0.1 and the app under
# Robolectric from its launcher, and reads steps from standard input (see README.md).
set -e
cd "$(dirname "$0")/.."
fifo=$(mktemp -u)
mkfifo "$fifo"
trap 'rm -f "$fifo"' EXIT
exec 3<&0
cat <&3 > "$fifo" &
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.steps="$fifo" "$@"
