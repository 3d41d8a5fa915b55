#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the aar libraries that copy-dependencies put
# in target/aars, puts their classes on the classpath, and makes R and the resource apk with aapt.
set -e
t=$PWD/target
res= pkgs=
for a in "$t"/aars/*/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
  case $a in
    */aars/test/*) out=$t/test-classes ;;
    *) out=$t/classes
       [ -d "$d/res" ] && res="$res -S $d/res"
       pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)" ;;
  esac
  mkdir -p "$out" && (cd "$out" && jar xf "$d/classes.jar")
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  --extra-packages "${pkgs#:}" -J "$t/generated-sources/r" -F "$t/resources.ap_"
# Robolectric finds the app's resources and manifest through this file on the test classpath.
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=photography.tattooforlove.photosuit
EOF
