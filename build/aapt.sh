# Unzips each AAR's classes onto the class path and makes R for the app, its own R packages and the AARs (aapt).
set -e
T=target; rm -rf $T/aar-x $T/generated-sources/r; mkdir -p $T/aar-x $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
S=""; P="com.dalsaria.alps:com.dalsaria.yggdrasill.filemanager:com.dalsaria.yggdrasill.base:com.dalsaria.leanback.component:com.dalsaria.leard.leradlauncher.provider"
for a in $T/aar/*.aar; do n=$(basename $a .aar); mkdir -p $T/aar-x/$n; unzip -q -o $a -d $T/aar-x/$n
  [ -f $T/aar-x/$n/classes.jar ] && unzip -q -o $T/aar-x/$n/classes.jar -d $T/classes
  if [ -d $T/aar-x/$n/res ] && [ -n "$(ls $T/aar-x/$n/res)" ]; then S="$S -S $T/aar-x/$n/res"; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar-x/$n/AndroidManifest.xml | head -1); P="$P:$p"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages "$P" -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
