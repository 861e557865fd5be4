#!/usr/bin/env bash
# Build step that Maven runs before compiling (exec-maven-plugin): puts the classes of the AARs
# copied to target/aar on the class path, makes R and the resource APK with aapt, and tells
# Robolectric where that APK is.
set -euo pipefail
t=$PWD/target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for aar in "$t"/aar/*.aar; do
    unzip -qo "$aar" classes.jar -d "$t/aar/jar"
    unzip -qo "$t/aar/jar/classes.jar" -d "$t/classes"
done
unzip -qo "$t/aar/com.android.support.recyclerview-v7.aar" 'res/*' -d "$t/aar/recyclerview"
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.recyclerview \
    -M src/main/AndroidManifest.xml -S src/main/res -S "$t/aar/recyclerview/res" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/app.apk"
echo "android_resource_apk=$t/app.apk" > "$t/test-classes/com/android/tools/test_config.properties"
