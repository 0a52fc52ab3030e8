#!/usr/bin/env bash
# Points the host names that the app's code names (the cloud's servers and the vendor's HTTP
# endpoints) at this machine, 127.0.0.1, in /etc/hosts, so that no run or test reaches the real
# ones; the stand-ins in stubs/standin answer there. Idempotent: a name already listed is left as
# it is. Needs write access to /etc/hosts (root). HOSTS_FILE may name another file.
set -euo pipefail
hosts=${HOSTS_FILE:-/etc/hosts}
names=(
  assign-server.example cloud.vendor.example push.cloud.vendor.example feedback.router.example
  support.vendor.example support.examplecorp.example
  api.cloud.vendor.example api.cloud.router.example api.cloud.example api.vendor.example
  api.service.example api.cloud.router-vendor.example api.router-cloud.example api.cloud.acme.example
  download.vendor.example download.cloud.vendor.example download.router-vendor.example
  plugin.cloud.vendor.example plugin.cloud.example www.router-vendor.example
)
missing=()
for name in "${names[@]}"; do
  if ! grep -Eq "^[[:space:]]*127\.0\.0\.1([[:space:]]+[^#[:space:]]+)*[[:space:]]+${name//./\\.}([[:space:]]|$)" "$hosts"; then
    missing+=("$name")
  fi
done
if [ ${#missing[@]} -gt 0 ]; then
  printf '127.0.0.1 %s  # stand-ins (build/hosts.sh)\n' "${missing[*]}" >> "$hosts"
fi
