#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (no Gradle, no Android SDK here):
#  1. unpacks each AAR that Maven resolved (target/aar-classpath.txt, aar-test-classpath.txt) into target/aars/,
#     and its classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes);
#  2. links src/main/res with the AARs' res/ by Debian's aapt against framework-res.apk, giving R.java for the app
#     and each library package (target/generated-sources/r) and the resources package that Robolectric loads
#     (target/android/resources.ap_);
#  3. empties target/sources, which Maven then fills with the sources to compile.
# Usage: android.sh <basedir> <build dir> <app package> <framework-res.apk> <packages whose R the app ships itself>
set -euo pipefail
base=$1 out=$2 pkg=$3 fw=$4 own=${5:-}
aars=$out/aars android=$out/android
mkdir -p "$aars" "$android" "$out/classes" "$out/test-classes"
rm -rf "$out/sources"

unpack() { # aar, classes dir
  local aar=$1 dest=$aars/$(basename "$1" .aar)
  if [ ! -f "$dest/.unpacked" ]; then
    rm -rf "$dest"; mkdir -p "$dest"; unzip -qo "$aar" -d "$dest"
    # aapt v1 rejects some AAPT2 syntax in library values
    if [ -d "$dest/res" ]; then
      find "$dest/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    fi
    touch "$dest/.unpacked"
  fi
  if [ ! -f "$dest/.copied-$(basename "$2")" ]; then
    for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'
    done
    touch "$dest/.copied-$(basename "$2")"
  fi
}

main_list=$(tr ':' '\n' < "$out/aar-classpath.txt" | sed '/^$/d')
test_list=$( [ -f "$out/aar-test-classpath.txt" ] && tr ':' '\n' < "$out/aar-test-classpath.txt" | sed '/^$/d' || true)
for a in $main_list; do unpack "$a" "$out/classes"; done
for a in $test_list; do unpack "$a" "$out/test-classes"; done

# Resource directories, app first (highest priority), then the AARs in class-path order. The old support library
# (android.support.*, wanted by Droppy) clashes with AndroidX's attributes: its R is generated from the linked ones.
res_args=(-S "$base/src/main/res")
extra=()
for a in $main_list; do
  d=$aars/$(basename "$a" .aar)
  [ -d "$d/res" ] && ! grep -q 'package="android\.support\.' "$d/AndroidManifest.xml" && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && [[ " $own " != *" $p "* ]] && extra+=("$p")
  fi
done
extra_pkgs=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

apk=$android/resources.ap_
stamp=$android/inputs.txt
echo "$main_list $extra_pkgs" > "$stamp.new"
if [ -f "$apk" ] && cmp -s "$stamp" "$stamp.new" && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$apk" -print -quit)" ]; then
  rm -f "$stamp.new"; exit 0
fi
mv "$stamp.new" "$stamp"

common=(package -f --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" -I "$fw")
# Pass 1 without public.xml lists the resource types. aapt v1 wants type slot 1 to be attr or empty and fills free
# slots from 1 with every type that has no <public>, so each other type gets a pin in a free slot from 0x04 on.
rm -rf "$android/pass1" "$android/pins"; mkdir -p "$android/pass1" "$android/pins/values"
aapt "${common[@]}" --ignore-assets '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!public.xml' \
  "${res_args[@]}" -m -J "$android/pass1" --extra-packages "$extra_pkgs" >/dev/null
r1=$(find "$android/pass1" -path "*/${pkg//.//}/R.java")
pinned=$(sed -n 's/.*<public type="\([a-z]*\)".*/\1/p' "$base/src/main/res/values/public.xml" 2>/dev/null | sort -u)
used=" $(for t in $pinned; do sed -n "s/.*<public type=\"$t\"[^>]*id=\"0x7f\([0-9a-f][0-9a-f]\).*/\1/p" "$base/src/main/res/values/public.xml" | head -1; done | tr '\n' ' ') "
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  slot=4
  for t in $(sed -n 's/^ *public static final class \([a-z]*\) {.*/\1/p' "$r1"); do
    [ "$t" = styleable ] && continue
    echo "$pinned" | grep -qx "$t" && continue
    while [[ "$used" == *" $(printf %02x $slot) "* ]]; do slot=$((slot + 1)); done
    name=$(awk -v t="$t" '$0 ~ "public static final class " t " " {f=1; next} f && /public static final int/ {sub(/=.*/, ""); print $NF; exit}' "$r1")
    printf '  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$t" "$name" "$slot"
    slot=$((slot + 1))
  done
  echo '</resources>'
} > "$android/pins/values/public.xml"

rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt "${common[@]}" "${res_args[@]:0:2}" -S "$android/pins" "${res_args[@]:2}" \
  -m -J "$out/generated-sources/r" --extra-packages "$extra_pkgs" -F "$apk"
