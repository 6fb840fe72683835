#!/usr/bin/env bash
# Called by Maven (antrun): unpacks the AARs that maven-dependency-plugin copied, puts their
# classes on the class path and, for "main", runs aapt to make the resource apk and every R.
set -euo pipefail
mode=$1
t=target
if [ "$mode" = test ]; then aars=$t/test-aars; classes=$t/test-classes; else aars=$t/aars; classes=$t/classes; fi
mkdir -p "$classes"
[ -d "$aars" ] || exit 0
for aar in $(find "$aars" -name '*.aar' | sort); do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then mkdir -p "$dir"; (cd "$dir" && jar xf "$(pwd -P)/../$(basename "$aar")"); fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && jar xf "$OLDPWD/$jar")
  done
done
rm -rf "$classes/META-INF"
[ "$mode" = test ] && exit 0

res=(-S src/main/res)
packages=()
for dir in $(find "$aars" -name '*.aar' | sort | sed 's/\.aar$//'); do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p $t/generated-sources/r $t/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $t/generated-sources/r -F $t/app.ap_

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$t/app.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/$t/assets
android_custom_package=cooling.cleanox.phone.cooler
PROPS
