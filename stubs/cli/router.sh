#!/bin/sh
# Starts the router command line stand-in (stubs/java/router/RouterCli.java, run from source).
# Usage: router.sh address [port [password [enablePassword]]]   (defaults: 23 password enable)
exec java "$(dirname "$0")/../java/router/RouterCli.java" "$@"
