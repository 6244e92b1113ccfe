#!/usr/bin/python3
# Stand-in for a Cisco router's class-based QoS agent (CISCO-CLASS-BASED-QOS-MIB, 1.3.6.1.4.1.9.9.166),
# run by snmpd's pass_persist. Every interface of this machine carries an output service policy with the
# class maps "gold" and "class-default"; the classes share the interface's real transmit counters
# (/sys/class/net/<if>/statistics) by fixed percentages, so the Counter64 byte counters move with traffic.
import os
import sys

ROOT = (1, 3, 6, 1, 4, 1, 9, 9, 166, 1)
CLASSES = [("gold", 1027, 25), ("class-default", 1029, 75)]  # name, config index, share in %
POLICYMAP_CONFIG = 1025


def stat(ifname, name):
    try:
        with open("/sys/class/net/%s/statistics/%s" % (ifname, name)) as f:
            return int(f.read())
    except (OSError, ValueError):
        return 0


def interfaces():
    res = []
    for name in os.listdir("/sys/class/net"):
        try:
            with open("/sys/class/net/%s/ifindex" % name) as f:
                res.append((int(f.read()), name))
        except (OSError, ValueError):
            pass
    return sorted(res)


def table():
    """All (oid, type, value) of the subtree, built from the current counters."""
    rows = []
    for ifindex, ifname in interfaces():
        policy = 1000 + 10 * ifindex
        # cbQosServicePolicyTable: ifType mainInterface(1), direction output(2), ifIndex, DLCI, VPI, VCI
        for col, typ, val in ((2, "integer", 1), (3, "integer", 2), (4, "integer", ifindex),
                              (5, "integer", 0), (6, "gauge", 0), (7, "gauge", 0)):
            rows.append((ROOT + (1, 1, 1, col, policy), typ, val))
        # cbQosObjectsTable: the policy map object, then one class map object per class
        objects = [(policy, POLICYMAP_CONFIG, 1, 0)]
        for n, (cname, cfg, share) in enumerate(CLASSES):
            objects.append((policy + 1 + n, cfg, 2, policy))
        for obj, cfg, otype, parent in objects:
            for col, typ, val in ((2, "gauge", cfg), (3, "integer", otype), (4, "gauge", parent)):
                rows.append((ROOT + (5, 1, 1, col, policy, obj), typ, val))
        # cbQosCMStatsTable: the class's share of the interface's transmit counters
        # (dropped packets are counted at the interface's MTU)
        txb, txp, drp = stat(ifname, "tx_bytes"), stat(ifname, "tx_packets"), stat(ifname, "tx_dropped")
        mtu = stat(ifname, "../mtu")
        for n, (cname, cfg, share) in enumerate(CLASSES):
            obj = policy + 1 + n
            post, dpkt = txb * share // 100, drp * share // 100
            for col, val in ((3, (txp + drp) * share // 100), (6, post + dpkt * mtu), (10, post),
                             (14, dpkt), (17, dpkt * mtu)):
                rows.append((ROOT + (15, 1, 1, col, policy, obj), "counter64", val))
    # cbQosCMCfgTable: name, description, info matchAny(3)
    for cname, cfg, share in CLASSES:
        for col, typ, val in ((1, "string", cname), (2, "string", ""), (3, "integer", 3)):
            rows.append((ROOT + (7, 1, 1, col, cfg), typ, val))
    rows.sort()
    return rows


def parse(oid):
    return tuple(int(x) for x in oid.strip().strip(".").split(".") if x)


def reply(row):
    if row is None:
        print("NONE")
    else:
        print("." + ".".join(map(str, row[0])))
        print(row[1])
        print(row[2])
    sys.stdout.flush()


def main():
    while True:
        cmd = sys.stdin.readline()
        if not cmd:
            return
        cmd = cmd.strip().lower()
        if cmd == "ping":
            print("PONG")
            sys.stdout.flush()
        elif cmd in ("get", "getnext"):
            oid = parse(sys.stdin.readline())
            rows = table()
            if cmd == "get":
                reply(next((r for r in rows if r[0] == oid), None))
            else:
                reply(next((r for r in rows if r[0] > oid), None))
        elif cmd == "set":
            sys.stdin.readline()
            sys.stdin.readline()
            print("not-writable")
            sys.stdout.flush()


if __name__ == "__main__":
    main()
