#!/bin/sh
# Two IMP hosts on one machine: network namespaces imp1 and imp2, each joined by a veth pair
# to the bridge impbr0 in the root namespace. The root namespace holds the config server's
# address (cfg), so the config server reaches MariaDB on localhost and the IMPs reach it on cfg.
#   scripts/netns.sh up            create (idempotent); also writes the names to /etc/hosts
#   scripts/netns.sh down          remove all of it
#   scripts/netns.sh exec NAME CMD...  run CMD in namespace NAME with host name NAME, so that
#                                  getLocalHost() of an IMP gives its own name and address
# Addresses: cfg 192.168.77.1 (bridge, MAC 02:77:00:00:00:01), impN 192.168.77.1N on eth0
# (MAC 02:77:00:00:00:1N); an IMP's gateway row is device eth0, address 02:77:00:00:00:01.
set -e
NET=192.168.77
BR=impbr0
MARK="# imp-netns"

up() {
    ip link show $BR >/dev/null 2>&1 || ip link add $BR type bridge
    ip link set $BR address 02:77:00:00:00:01
    ip addr replace $NET.1/24 dev $BR
    ip link set $BR up
    for n in 1 2; do
        ns=imp$n
        ip netns list | grep -qw $ns || ip netns add $ns
        if ! ip link show veth-$ns >/dev/null 2>&1; then
            ip link add veth-$ns type veth peer name eth0 netns $ns
        fi
        ip link set veth-$ns master $BR up
        ip -n $ns link set lo up
        ip -n $ns link set eth0 address 02:77:00:00:00:1$n
        ip -n $ns addr replace $NET.1$n/24 dev eth0
        ip -n $ns link set eth0 up
    done
    hosts_off
    printf '%s\n' "$NET.1 cfg $MARK" "$NET.11 imp1 $MARK" "$NET.12 imp2 $MARK" >>/etc/hosts
}

hosts_off() {
    grep -v "$MARK" /etc/hosts >/etc/hosts.imp-netns || true
    cat /etc/hosts.imp-netns >/etc/hosts
    rm -f /etc/hosts.imp-netns
}

down() {
    for ns in imp1 imp2; do
        ip link del veth-$ns 2>/dev/null || true
        ip netns del $ns 2>/dev/null || true
    done
    ip link del $BR 2>/dev/null || true
    hosts_off
}

case "$1" in
    up) up ;;
    down) down ;;
    exec) ns=$2; shift 2
          exec ip netns exec $ns unshare --uts sh -c 'hostname "$0" && exec "$@"' $ns "$@" ;;
    *) echo "usage: $0 up|down|exec NAME CMD..." >&2; exit 2 ;;
esac
