#!/bin/bash
# Unpacks the AAR dependencies (copied by Maven into $1/aars): their classes go to the class output
# (test-only AARs to the test class output), their resources join src/main/res in Debian's aapt,
# which generates the R classes and the resources apk that Robolectric reads.
set -euo pipefail
B="$1"
P="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$B/aar" "$B/generated-sources/r"
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
RES=() PKGS=ctl.sendfilecontroller
for aar in "$B"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$B/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    out="$B/classes"
    case "$name" in monitor-*|espresso-idling-resource-*) out="$B/test-classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$out"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 does not know <id name="..."/> in values
        grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'  || true
        RES+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        PKGS="$PKGS:$pkg"
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$P/src/main/AndroidManifest.xml" -S "$P/src/main/res" "${RES[@]}" \
    -I "$FRAMEWORK" -J "$B/generated-sources/r" --extra-packages "$PKGS" \
    -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$P/src/main/assets
android_custom_package=com.zo.partyschool
PROPS
