#!/usr/bin/env bash
# Links the app's resources with those of the unpacked AARs (Debian's aapt, API 29 framework-res):
# writes org.gsuite.gtv.R and each library's R, the resource APK, the AAR classes into
# target/classes, and Robolectric's test_config.properties.
set -euo pipefail
target=$1; framework=$2
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
args=(); pkgs=()
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  if [ ! -d "$aar" ]; then   # this aapt knows <item type="id">, not <id>
    mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
    find "$aar" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  [ -f "$aar/classes.jar" ] && (cd "$target/classes" && unzip -qo "$aar/classes.jar")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    args+=(-S "$aar/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/AndroidManifest.xml" -S "$base/res" "${args[@]}" $([ -d "$base/assets" ] && echo -A "$base/assets") \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/AndroidManifest.xml
android_merged_resources=$base/res
android_merged_assets=$base/assets
android_resource_apk=$target/resources.ap_
android_custom_package=org.gsuite.gtv
PROPS
