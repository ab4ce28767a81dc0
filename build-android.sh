#!/bin/bash
# Run by Maven (pom.xml): unpacks the AARs that it copied to target/aar, makes R with Debian's aapt
# and tells Robolectric where the app's resources, manifest and assets are.
set -e
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/test-classes/com/android/tools" "$T/r"
res=()
pkgs=()
for aar in "$T"/aar/*/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    out=$T/classes
    [[ $aar == "$T"/aar/test/* ]] && out=$T/test-classes
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper
PROPS
