#!/usr/bin/env bash
# Runs a command with the catalog stand-in (CatalogServer.java) up on 127.0.0.1:443, then stops it.
# It makes, under target/catalog, the server's key, the trust store and the hosts file that the
# JVM of the app is given (pom.xml's surefire argLine), so the URL in MainActivity stays as written.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
out="$here/../../target/catalog"
mkdir -p "$out"
if [ ! -f "$out/truststore.p12" ]; then
  rm -f "$out/server.p12" "$out/server.pem"
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.catalog.example" \
    -ext "SAN=dns:api.catalog.example" -keystore "$out/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -rfc -alias standin -keystore "$out/server.p12" -storepass changeit -file "$out/server.pem"
  keytool -importcert -noprompt -alias standin -file "$out/server.pem" -keystore "$out/truststore.p12" \
    -storetype PKCS12 -storepass changeit
fi
printf '127.0.0.1 api.catalog.example\n127.0.0.1 localhost\n' > "$out/hosts"
java "$here/CatalogServer.java" 443 "$out/server.p12" changeit "$here" https://api.catalog.example > "$out/server.log" 2>&1 &
pid=$!
trap 'kill $pid 2>/dev/null || true' EXIT
for _ in $(seq 1 100); do
  grep -q "catalog stand-in" "$out/server.log" && break
  kill -0 $pid 2>/dev/null || { cat "$out/server.log"; exit 1; }
  sleep 0.2
done
"$@"
