#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# $1/aar and $1/aar-test, puts their classes on the class paths, makes R with Debian's aapt and
# writes Robolectric's test_config.properties. $1 is the build directory.
set -euo pipefail
out=$(realpath -m "$1")
root=$(cd "$(dirname "$0")/../.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

res_args=() packages=()
for dir in "$out"/aar/*/ "$out"/aar-test/*/; do
  [ -d "$dir" ] || continue
  aar=$(ls "$dir"*.aar 2>/dev/null | head -1) || true
  [ -n "$aar" ] || continue
  case "$dir" in */aar-test/*) classes="$out/test-classes" ;; *) classes="$out/classes" ;; esac
  rm -rf "$dir/x" && mkdir "$dir/x" && unzip -qo "$aar" -d "$dir/x"
  for jar in "$dir"x/classes.jar "$dir"x/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  [ "$classes" = "$out/classes" ] || continue
  if [ -d "$dir/x/res" ]; then
    # aapt1 does not read aapt2's <id name="x"/> shorthand.
    { grep -rl '<id name=' "$dir/x/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$dir/x/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != androidx.lifecycle.viewmodel.savedstate ]; then packages+=("$pkg"); fi
  fi
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" -J "$out/generated-sources/r" \
  -F "$out/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.jtswlkj.pjbapp
PROPS
