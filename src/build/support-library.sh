#!/bin/sh
# Unpacks the support library's AARs (copied to target/aars by Maven): their classes go into
# target/classes, and aapt compiles their resources with the app's into the resource apk and
# writes the R classes of every package to target/generated-sources/r.
set -e
cd "$(dirname "$0")/../.."
res="-S src/main/res"
packages=""
for aar in target/aars/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  mkdir -p "$dir" target/classes
  (cd "$dir" && jar xf "../../../$aar")
  (cd target/classes && jar xf "../../$dir/classes.jar")
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p target/generated-sources/r
aapt package -f -m -0 ogg -0 mp3 --auto-add-overlay --extra-packages "${packages#:}" \
  -M src/main/AndroidManifest.xml $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/dragonsuper.apk
