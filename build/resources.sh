#!/usr/bin/env bash
# Links the app's res/ with every AAR's res/ through Debian's aapt, writes R for the app and each
# library package, puts the AARs' classes where both compilers see them, and tells Robolectric
# where the manifest and the resource package are.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${BUILD_DIR:-$PWD/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p src/main/assets "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

mkdir -p "$T/aar"
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; unzip -qo "$f" -d "$d"; }
done

res_args=() pkgs=()
for aar in "$T"/aar/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$T/classes"
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"; done
  # The framework aapt links against is Android 10: it has no android:lStar (core 1.7+ names it).
  # It also predates the <id> tag that newer AARs write for <item type="id">.
  [ -f "$aar/res/values/values.xml" ] && sed -i -e '/<attr name="android:lStar"\/>/d' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' "$aar/res/values/values.xml"
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  [ -n "$pkg" ] && [ -d "$aar/res" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")

# aapt resolves an @id that a layout declares further down only if some values file declares it
mkdir -p "$T/gen-res/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T"/aar/*/res/layout* src/main/res 2>/dev/null | sort -u \
    | sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|'
  echo '</resources>'; } > "$T/gen-res/values/ids.xml"

rm -rf "$T/generated-sources/r"/*
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -S "$T/gen-res" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  ${extra:+--extra-packages "$extra"} $( [ -d src/main/assets ] && echo -A src/main/assets )

# core reads the dropped android:lStar slot; it falls back to its own app:lStar, so both names share it
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's/^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/' {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.belleren.android.driver
PROPS
