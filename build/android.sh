#!/usr/bin/env bash
# Android part of the build, run by Maven before compiling. Maven puts no AAR on a class path, so each
# AAR that the build copied to target/aar is unpacked here: its classes go to target/classes (on every
# class path) and its res/ to Debian's aapt (API 29), which makes R (the app's and each library's)
# and the resource apk that Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar-res" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
args=() packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar) lib=$t/aar/$(basename "$aar" .aar)
  if [ ! -d "$lib" ]; then
    rm -rf "$lib.part" && mkdir -p "$lib.part" && (cd "$lib.part" && jar xf "$aar")
    if [ -f "$lib.part/classes.jar" ]; then (cd "$t/classes" && jar xf "$lib.part/classes.jar" && rm -rf META-INF); fi
    mv "$lib.part" "$lib"
  fi
  packages+=("$(grep -o 'package="[^"]*"' "$lib/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)")
  [ -d "$lib/res" ] || continue
  # aapt v1 reads neither <id name=".."/> in values, formats on android: attrs, nor "@id/" before its "@+id/".
  cp -r "$lib/res" "$t/aar-res/$name"
  find "$t/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$t/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  args+=(-S "$t/aar-res/$name")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.app.zhuaagytypo33
EOF
