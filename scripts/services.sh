#!/usr/bin/env bash
# Installs and starts what the programs and tests need on this machine (run as root):
# MariaDB with the schema and account, the MIB modules where the code looks for them,
# the router's SNMP agent on 127.0.0.1, and Xvfb for the windows.
set -euo pipefail
here=$(cd "$(dirname "$0")/.." && pwd)
bash "$here/scripts/db-setup.sh"
mkdir -p /usr/local/pkg/AdventNetSnmpV2c
ln -sfn "$here/stubs/mibs" /usr/local/pkg/AdventNetSnmpV2c/mibs
sh "$here/stubs/snmp/start-agent.sh"
if ! command -v xvfb-run >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq xvfb xauth >/dev/null
fi
