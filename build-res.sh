#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars/{main,test}: their classes onto the class
# path, their res/ into one aapt run that writes R for the app and every library (one id space),
# the resource APK, and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
unpack() { # dir-of-aars classes-dir
  for aar in "$1"/*.aar; do
    d="${aar%.aar}"
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2" -x "META-INF/MANIFEST.MF" || [ $? = 11 ]; fi
    done
    if [ -d "$d/res" ]; then # aapt 1 reads neither <id name/> nor the API 31 android:lStar
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>##g' -e 's#\s*android:lStar="[^"]*"##g' {} +
    fi
  done
}
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
unpack $T/aars/main $T/classes
[ -d $T/aars/test ] && unpack $T/aars/test $T/test-classes
args=() pkgs=()
for d in $T/aars/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_
# androidx.core reads the stripped lStar index: point it at the slot of the app's own lStar attribute
for r in $(grep -l 'int\[\] ColorStateListItem' -r $T/generated-sources/r); do
  grep -q 'ColorStateListItem_android_lStar' "$r" || sed -i -E \
    's#(public static final int ColorStateListItem_lStar ?= ?([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar=\2;#' "$r"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=me.dorlato.moemoekyun.fdroid
CFG
