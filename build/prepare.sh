#!/usr/bin/env bash
# Copies src/main/java, less the files that left-out.txt names (paths below src/main/java, or
# folders ending in /; # starts a comment), to the folder that javac compiles. Then unpacks each AAR (its classes into the main output folder, where javac and surefire see them),
# then runs Debian's aapt over the app's res and each AAR's res: writes R.java for the app, for
# com.renrorex.router.network and for each AAR's package, and the resource apk Robolectric reads.
# Arguments: <app sources out> <AARs folder> <classes folder> <R output folder> <resource apk> <framework-res.apk>
set -euo pipefail
src=$1; aars=$2; classes=$3; gen=$4; apk=$5; framework=$6
rm -rf "$src"; mkdir -p "$src"; cp -r src/main/java/. "$src"
while IFS= read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -n "$line" ] && rm -rf "${src:?}/$line"
done < left-out.txt
res=(-S src/main/res)
pkgs=com.renrorex.router.network
for aar in "$aars"/*.aar; do
  d="$aars/x/$(basename "$aar" .aar)"
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$classes"
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M src/main/AndroidManifest.xml \
  "${res[@]}" -A src/main/assets -I "$framework" --extra-packages "$pkgs" -F "$apk"
