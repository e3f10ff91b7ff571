#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, lays out the
# sources that compile (src/main/java less build/excluded.txt, plus stubs/), and links the resources
# with Debian's aapt into R classes and the resources apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# AARs (copied by maven-dependency-plugin into target/aar-files/): unpacked into target/aars/<artifact>/,
# their classes into target/classes.
if [ ! -f $T/aars/.unpacked ]; then
  mkdir -p $T/classes
  for aar in $T/aar-files/*.aar; do
    mkdir -p "$T/aars/$(basename "$aar" .aar)"; unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$T/aars/$(basename "$aar" .aar)" 2>/dev/null || true
  done
  for jar in $T/aars/*/classes.jar $T/aars/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  # Forms that Debian's (Android 10) aapt does not read, written the older way.
  find $T/aars/*/res -path '*/values*/*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  find $T/aars/*/res -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
  mkdir -p $T/test-classes
  for aar in $T/test-aar-files/*.aar; do
    unzip -p "$aar" classes.jar > $T/test-aar.jar && unzip -qo $T/test-aar.jar -d $T/test-classes
  done
  touch $T/aars/.unpacked
fi

# Sources: the tree less the exclusion list, and the stand-ins.
if [ -z "${R_OUT:-}" ]; then
rm -rf $T/src && mkdir -p $T/src
grep -v '^\s*\(#\|$\)' build/excluded.txt > $T/excluded.lst || true
tar -C src/main/java -cf - --exclude-from=$T/excluded.lst . | tar -C $T/src -xf -
[ -d stubs/java ] && cp -r stubs/java/. $T/src/
fi

# Resources: the app's first, then every library's, each library package getting its own R.
resdirs=(-S src/main/res)
packages=()
for d in $T/aars/*/; do
  # androidx.media 1.0's styles name parents that core 1.6 no longer has; its classes need none of them.
  [ "$(basename "$d")" = androidx.media.media ] && continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    [ -n "$p" ] && packages+=("$p")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.belvelia.gongbizb2c' | paste -sd: -)
mkdir -p $T/assets-merged
cp -r src/main/assets/. $T/assets-merged/ 2>/dev/null || true
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" -A $T/assets-merged \
  -I $FRAMEWORK --extra-packages "$extra" \
  -J ${R_OUT:-$T/src} -F ${APK_OUT:-$T/resources.ap_}

[ -n "${R_OUT:-}" ] && exit 0
# What Robolectric reads to find the resources apk.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.belvelia.gongbizb2c
PROPS
