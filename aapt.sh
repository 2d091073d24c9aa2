set -e
T=${1:-target}; S=""; P=""
for a in $T/aar/*.aar; do d=${a%.aar}; mkdir -p $d; unzip -o -q $a -d $d; unzip -o -q $d/classes.jar -d $T/classes
  if [ -d $d/res ]; then S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"; fi; done
mkdir -p $T/generated-sources/r $T/classes/com/android/tools
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $S --extra-packages ${P#:}:plugin.exports.webpay:com.talnelia.examples -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$(realpath $T)/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/classes/com/android/tools/test_config.properties
for a in $T/test-aar/*.aar; do mkdir -p $T/test-classes; unzip -o -q $a classes.jar -d ${a%.aar}; unzip -o -q ${a%.aar}/classes.jar -d $T/test-classes; done
