#!/bin/bash
# Run by Maven (generate-sources) from the project base dir, after maven-dependency-plugin
# copied every AAR dependency to target/aars/NAME.aar.
#  1. explode each AAR into target/aars/NAME/ (classes.jar, libs/, res/, AndroidManifest.xml)
#  2. put the AAR classes into target/classes (Maven never puts .aar contents on a class path)
#  3. compile all resources with aapt v1 into target/aapt/resources.ap_ and R.java files for
#     the app package, each AAR that has resources, and the extra copies app.bookstore and app.res
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res)
pkgs=app.bookstore:app.res
mkdir -p $T/classes $T/aapt $T/generated-sources/r
for aar in $T/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "../${aar##*/}" classes.jar AndroidManifest.xml res libs)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd $T/classes && jar xf "../../$j")
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt v1 does not know the <id name="x"/> form (lifecycle 2.3, savedstate 1.1 use it)
    find "$d/res" -path '*/values*' -name '*.xml' \
      -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    # only AARs with resources reference their own R class
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/classes/META-INF/MANIFEST.MF
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FW" \
  -J $T/generated-sources/r \
  -F $T/aapt/resources.ap_ \
  --extra-packages "$pkgs"
