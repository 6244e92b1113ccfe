#!/usr/bin/env python3
"""Stand-in for the kernel packet generator (/proc/net/pg) that imp.active.RtcEmitter and
PathloadEmitter write their trains to. Usage: pktgen.py PATH, PATH being the IMP's
PacketGenerator setting; a named pipe is made there and read for good.

The stream, as RtcEmitter writes it: lines "dstmac M", "dst A", "odev D", "dstport N",
"srcport N"; "pucci" and then 52-byte packet descriptors (big-endian ints size, gap, tos,
p0..p9); "start" sends the packets described since "pucci" as UDP datagrams to dst:dstport.
size is the Ethernet frame length, so a datagram carries size-42 bytes: bytes 8-15 are the
send time (seconds, microseconds), 24-63 hold p0..p9, the rest is zero. gap is the time in
microseconds to the next packet, tos the IP type of service. The packets leave from a port
of this program by the kernel's routing; dstmac, odev and srcport are not used."""
import io
import os
import socket
import stat
import struct
import sys
import time

DESCRIPTOR = struct.Struct('>13i')


def send(settings, packets):
    dest = (settings['dst'], int(settings['dstport']))
    s = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
    buf = bytearray(1514)
    view = memoryview(buf)
    due = 0
    for size, gap, tos, *p in packets:
        s.setsockopt(socket.IPPROTO_IP, socket.IP_TOS, tos)
        struct.pack_into('>10i', buf, 24, *p)
        rest = due - time.perf_counter_ns()
        if rest > 2000000:
            time.sleep((rest - 1000000) / 1e9)
        while time.perf_counter_ns() < due:
            pass
        due = time.perf_counter_ns() + gap * 1000
        now = time.time_ns() // 1000
        struct.pack_into('>ii', buf, 8, now // 1000000, now % 1000000)
        s.sendto(view[:max(64, size - 42)], dest)
    s.close()
    print('pktgen: sent %d packets to %s:%d' % (len(packets), dest[0], dest[1]), file=sys.stderr, flush=True)


def main(path):
    if not os.path.exists(path):
        os.mkfifo(path)
    if not stat.S_ISFIFO(os.stat(path).st_mode):
        sys.exit('pktgen: %s is not a named pipe' % path)
    # opened for writing too, so the pipe stays open between writers
    f = io.open(os.open(path, os.O_RDWR), 'rb')
    settings, packets = {}, []
    for line in iter(f.readline, b''):
        words = line.decode().split()
        if not words:
            continue
        if words[0] == 'pucci':
            packets = []
            while f.peek(1)[:1] == b'\0':      # a descriptor starts with its size's high byte
                packets.append(DESCRIPTOR.unpack(f.read(DESCRIPTOR.size)))
        elif words[0] == 'start':
            send(settings, packets)
        elif len(words) == 2:
            settings[words[0]] = words[1]


if __name__ == '__main__':
    main(sys.argv[1])
