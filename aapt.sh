#!/bin/bash
# generate-sources step (after dependency:copy-dependencies put every aar in target/aars/):
# 1) each aar's classes.jar (+ libs/*.jar) -> target/classes, so kotlinc, javac and surefire see them
# 2) aapt: app + library resources -> target/app.ap_, R.java for the app and every library package
set -euo pipefail
T=target; mkdir -p $T/classes $T/generated-sources/r $T/libs
res=() pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/libs/$(basename $aar .aar)
  rm -rf $d && unzip -qo $aar 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d $d 2>/dev/null || true
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
  if [ -d $d/res ]; then
    # make aapt2-era resources digestible by Debian's aapt (v1, framework-res API 29):
    # drop android:lStar (API 31), <id name=x/> -> <item type="id" name=x/>, no format= on android: attrs
    find $d/res -name '*.xml' -exec sed -i -e '/android:lStar/d' \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' {} +
    res+=(-S $d/res)
  fi
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.hbb20.countrypicker" -J $T/generated-sources/r -F $T/app.ap_
