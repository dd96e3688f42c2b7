#!/usr/bin/env bash
# Points the app's host names at this machine for the stand-in backend (stubs/server): writes <build dir>/server/hosts
# (every https host named in src/main/java, plus firebase.example, as 127.0.0.1; read through -Djdk.net.hosts.file),
# and, when that list changes, a key store for the server and a trust store (the JDK's CA certificates plus the
# server's) for the clients. Usage: server.sh <basedir> <build dir> [address, 127.0.0.1]
set -euo pipefail
base=$1; out=$2/server; address=${3:-127.0.0.1}; pass=changeit
mkdir -p "$out"
names=$( (grep -rhoE 'https?://[A-Za-z][A-Za-z0-9.-]*' "$base/src/main/java" | sed 's#.*://##'; echo firebase.example; echo localhost) | sort -u)
new="$address $(echo $names)"
[ -f "$out/keystore.p12" ] && [ -f "$out/hosts" ] && [ "$(cat "$out/hosts")" = "$new" ] && exit 0
rm -f "$out/keystore.p12" "$out/truststore.p12" "$out/server.crt"
keytool -genkeypair -keystore "$out/keystore.p12" -storetype PKCS12 -storepass $pass -alias backend -keyalg RSA -keysize 2048 \
  -validity 3650 -dname CN=backend.example -ext "SAN=$(echo $names | sed 's/\([^ ]*\)/dns:\1/g; s/ /,/g'),ip:$address" >/dev/null 2>&1
keytool -exportcert -keystore "$out/keystore.p12" -storepass $pass -alias backend -file "$out/server.crt" >/dev/null 2>&1
keytool -importkeystore -srckeystore "$(dirname "$(dirname "$(readlink -f "$(command -v keytool)")")")/lib/security/cacerts" \
  -srcstorepass $pass -destkeystore "$out/truststore.p12" -deststoretype PKCS12 -deststorepass $pass >/dev/null 2>&1
keytool -importcert -noprompt -keystore "$out/truststore.p12" -storepass $pass -alias backend -file "$out/server.crt" >/dev/null 2>&1
echo "$new" > "$out/hosts"
