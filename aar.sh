#!/usr/bin/env bash
# Run by the build in target/: unpacks each AAR that Maven copied to aar/, puts its classes on the main
# class path (androidx.test's on the test class path), and has aapt make R for the app and the AARs
# whose classes read their own R, plus the resource apk that Robolectric reads (test_config.properties).
set -e
main=$(cd .. && pwd)/src/main
mkdir -p classes test-classes/com/android/tools r
res=()
for a in aar/*.aar; do
    d=${a%.aar}
    mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$a")")
    case $a in aar/monitor-* | aar/espresso-*) out=test-classes ;; *) out=classes ;; esac
    [ ! -f "$d/classes.jar" ] || (cd "$out" && jar xf "../$d/classes.jar")
    [ ! -d "$d/res" ] || res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M "$main/AndroidManifest.xml" -J r -F resources.apk -S "$main/res" "${res[@]}" \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/resources.apk" "$main/AndroidManifest.xml" \
    > test-classes/com/android/tools/test_config.properties
