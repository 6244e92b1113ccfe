#!/bin/sh
# Stand-in for the router's SNMP agent: starts Debian's snmpd on 127.0.0.1:161 (community public) with
# stubs/snmp/snmpd.conf, installing snmpd first if missing. Idempotent. "start-agent.sh stop" stops it.
set -e
DIR=$(cd "$(dirname "$0")" && pwd)
RUN=/run/imp-snmpd
PID=$RUN/snmpd.pid

running() { [ -f "$PID" ] && kill -0 "$(cat "$PID")" 2>/dev/null; }

if [ "$1" = stop ]; then
    if running; then kill "$(cat "$PID")"; fi
    rm -f "$PID"
    exit 0
fi
running && exit 0

if ! [ -x /usr/sbin/snmpd ]; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -qq
    apt-get install -y -qq snmpd >/dev/null
fi
mkdir -p "$RUN"
sed "s|@DIR@|$DIR|g" "$DIR/snmpd.conf" > "$RUN/snmpd.conf"
# -C: only this config; snmpd forks and writes its pid
/usr/sbin/snmpd -C -c "$RUN/snmpd.conf" -p "$PID" -Lf "$RUN/snmpd.log" -M /dev/null -m "" -I -smux
for i in 1 2 3 4 5 6 7 8 9 10; do
    running && exit 0
    sleep 0.5
done
echo "snmpd did not start, see $RUN/snmpd.log" >&2
exit 1
