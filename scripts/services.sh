#!/usr/bin/env bash
# Installs and starts what the programs and tests need on this machine (run as root):
# MariaDB with the schema and account, the MIB modules where the code looks for them,
# the router's SNMP agent on 127.0.0.1, and the tools below.
set -euo pipefail
here=$(cd "$(dirname "$0")/.." && pwd)
bash "$here/scripts/db-setup.sh"
mkdir -p /usr/local/pkg/AdventNetSnmpV2c
ln -sfn "$here/stubs/mibs" /usr/local/pkg/AdventNetSnmpV2c/mibs
sh "$here/stubs/snmp/start-agent.sh"
# Xvfb for the windows; ip and unshare for the IMPs' network namespaces; python3 for the
# packet generator stand-in
need=""
for c in xvfb-run:xvfb xauth:xauth ip:iproute2 unshare:util-linux python3:python3; do
  command -v "${c%%:*}" >/dev/null 2>&1 || need="$need ${c#*:}"
done
if [ -n "$need" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need >/dev/null
fi
