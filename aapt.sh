#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aar/<artifactId>.aar.
# 1. aapt: one resource table from app res + all AAR res -> target/resources.ap_
#    and final-int R.java for the app package and every AAR package (--extra-packages).
# 2. AAR classes.jar (+ libs/*.jar) contents -> target/classes (so javac, surefire and Robolectric see them).
# 3. target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
B="$PWD/target"
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.bradara.rupeebox
res=(-S src/main/res)
pkgs=()
mkdir -p "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
for a in "$B"/aar/*.aar; do
  d="${a%.aar}"
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$B/classes" && jar xf "$j")
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" \
  -J "$B/generated-sources/r" --extra-packages "$extra" \
  -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=$APP_PKG
PROPS
