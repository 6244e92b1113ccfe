#!/usr/bin/env bash
# Installs and starts what the programs and tests need on this machine (run as root):
# MariaDB with the schema and account.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
bash "$here/db-setup.sh"
