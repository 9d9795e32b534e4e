#!/bin/sh
# Starts the loopback time server (chronyd with chrony.conf beside this script) unless it is already running;
# `start.sh stop` stops it. Needs root (port 123). Its pid and log are in /tmp/app-time-server.
DIR=$(cd "$(dirname "$0")" && pwd)
RUN=/tmp/app-time-server
PIDFILE=$RUN/chronyd.pid
CHRONYD=$(command -v chronyd || echo /usr/sbin/chronyd)

# A pidfile left behind is only trusted while its pid is still a chronyd.
running() {
    [ -f "$PIDFILE" ] && [ "$(cat "/proc/$(cat "$PIDFILE")/comm" 2>/dev/null)" = chronyd ]
}

case "${1:-start}" in
start)
    running && exit 0
    mkdir -p "$RUN" && chmod 1777 "$RUN" && : > "$RUN/chronyd.log"
    "$CHRONYD" -x -f "$DIR/chrony.conf" -l "$RUN/chronyd.log" || exit 1
    # chronyd forks into the background and writes its pidfile once it is set up.
    for i in 1 2 3 4 5 6 7 8 9 10; do
        running && break
        sleep 0.5
    done
    # chronyd keeps running when it cannot bind port 123 (e.g. another NTP server holds it).
    if running && ! grep -q "Could not open NTP socket" "$RUN/chronyd.log"; then
        exit 0
    fi
    "$0" stop
    echo "time server did not start; see $RUN/chronyd.log" >&2
    exit 1
    ;;
stop)
    running || exit 0
    kill "$(cat "$PIDFILE")"
    for i in 1 2 3 4 5 6 7 8 9 10; do
        # chronyd has dropped root by then and cannot remove its own pidfile.
        running || { rm -f "$PIDFILE"; exit 0; }
        sleep 0.5
    done
    echo "time server did not stop (pid $(cat "$PIDFILE"))" >&2
    exit 1
    ;;
*)
    echo "usage: $0 [start|stop]" >&2
    exit 2
    ;;
esac
