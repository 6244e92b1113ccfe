#!/usr/bin/env bash
# Installs and starts Debian's MariaDB, then creates the databases, tables and the
# account the servers log in with (user imp; the two password literals of the code:
# imp/db/store/AbstractDatabase.java and imp/pecan/db/store/AbstractDatabase.java).
# Usage: scripts/db-setup.sh            (run as root; safe to run again)
set -euo pipefail
here=$(cd "$(dirname "$0")/.." && pwd)
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
# listen on every address, so that servers in the network namespaces reach it too
printf '[mysqld]\nbind-address = 0.0.0.0\n' > /etc/mysql/mariadb.conf.d/99-imp.cnf
if ! mariadb-admin ping >/dev/null 2>&1; then
  service mariadb start >/dev/null 2>&1 || (mysqld_safe >/dev/null 2>&1 &)
  for i in $(seq 1 30); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb < "$here/src/main/sql/schema.sql"
mariadb <<'SQL'
CREATE USER IF NOT EXISTS 'imp'@'%';
ALTER USER 'imp'@'%' IDENTIFIED VIA mysql_native_password USING PASSWORD('<password>')
  OR mysql_native_password USING PASSWORD('PLACEHOLDER_PASSWORD');
GRANT ALL ON imp.* TO 'imp'@'%';
GRANT ALL ON impNet.* TO 'imp'@'%';
GRANT ALL ON pecan.* TO 'imp'@'%';
FLUSH PRIVILEGES;
SQL
echo "db-setup: MariaDB up with databases imp, impNet, pecan"
