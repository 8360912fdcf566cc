#!/bin/sh
# Unpacks the AAR dependencies, compiles all resources with aapt and writes R classes and the
# resource table that Robolectric loads.
set -e
target=$1
# Nothing to do when no resource, manifest or AAR is newer than the last resource table.
if [ -f "$target/resources.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml "$target/aar" -newer "$target/resources.ap_" 2>/dev/null | head -1)" ]; then exit 0; fi
rm -rf "$target/aar-x" "$target/generated-sources/r"; mkdir -p "$target/aar-x" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
lib_res=""; lib_packages=""
for aar in "$target"/aar/*.aar; do
  dir="$target/aar-x/$(basename "$aar" .aar)"; unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ]; then
    rm -rf "$dir"/res/*-v3[1-9]*
    find "$dir/res" -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#"@id/#"@+id/#g' {} +
    lib_res="$lib_res -S $dir/res"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1); lib_packages="$lib_packages:$package"
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $lib_res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${lib_packages#:}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.rensato.counter.zikr
EOP
