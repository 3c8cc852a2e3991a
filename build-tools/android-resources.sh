#!/usr/bin/env bash
# Called by the pom at generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# target/aars (target/aars-test for the test-only ones), puts their classes on the class path,
# rewrites their resources into a form Debian's aapt v1 reads, links the app's resources with them
# into target/resources.ap_ and writes R for the app package and for each library package.
set -euo pipefail
APP_PKG="$1"
FRAMEWORK="$2"
T=target
X="$T/aar"
GEN="$T/generated-sources/aapt"
mkdir -p "$X" "$T/classes" "$T/test-classes" "$GEN"

fix_res() { # $1 = res folder of one unpacked AAR
  local res="$1"
  # (a) qualifiers newer than aapt's framework (API 29)
  find "$res" -maxdepth 1 -type d | while read -r d; do
    if [[ "$(basename "$d")" =~ -v([0-9]+)(-|$) ]] && [ "${BASH_REMATCH[1]}" -ge 30 ]; then rm -rf "$d"; fi
  done
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
    s#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="$1"/>#g;
    s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g;
    s#<attr\s+format="[^"]*"\s+(name="android:[^"]+")#<attr $1#g;
    s#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="$1">$2</item>#g;
    s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;
    s#\s+android:lStar="[^"]*"##g;
    s#<item name="android:lStar">[^<]*</item>##g;
  '
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
    s#"\@id/#"\@+id/#g;
    s#\s+android:lStar="[^"]*"##g;
  '
  # (g) Material's <macro> values, inlined where @macro/NAME is used
  if grep -rlq '<macro ' "$res" 2>/dev/null; then
    perl -e '
      my %m; my @files = @ARGV;
      for my $f (@files) { open my $h, "<", $f; local $/; my $s = <$h>;
        while ($s =~ m#<macro name="([^"]+)">([^<]*)</macro>#g) { $m{$1} = $2; } }
      for my $f (@files) { open my $h, "<", $f; local $/; my $s = <$h>; close $h; my $o = $s;
        $s =~ s#\s*<macro name="[^"]+">[^<]*</macro>##g;
        for (1..3) { $s =~ s#\@macro/([A-Za-z0-9_.]+)#exists $m{$1} ? $m{$1} : "\@macro/$1"#ge; }
        if ($s ne $o) { open my $w, ">", $f; print $w $s; close $w; } }
    ' $(find "$res" -name '*.xml')
  fi
}

unpack() { # $1 = aar, $2 = class output dir
  local aar="$1" out="$2" n
  n=$(basename "$aar" .aar)
  if [ ! -f "$X/$n/.done" ]; then
    rm -rf "$X/$n"; mkdir -p "$X/$n"
    unzip -q -o "$aar" -d "$X/$n"
    [ -d "$X/$n/res" ] && fix_res "$X/$n/res"
    touch "$X/$n/.done"
  fi
  if [ ! -f "$out/.aar-$n" ]; then
    for j in "$X/$n/classes.jar" "$X/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "module-info.class" >/dev/null 2>&1 || true
    done
    touch "$out/.aar-$n"
  fi
}

RES_ARGS=()
for aar in "$T"/aars/*.aar; do
  unpack "$aar" "$T/classes"
  n=$(basename "$aar" .aar)
  if [ -d "$X/$n/res" ] && [ -n "$(ls -A "$X/$n/res")" ]; then RES_ARGS+=(-S "$X/$n/res"); fi
done
for aar in "$T"/aars-test/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  unpack "$aar" "$T/test-classes"
done

APP_RES=()
[ -d src/main/res ] && APP_RES=(-S src/main/res)
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" -J "$GEN" -F "$T/resources.ap_"

APP_R="$GEN/${APP_PKG//.//}/R.java"
sed -i 's/public static final class /public static class /' "$APP_R"
# Library R classes: each inner class extends the app R's, so library code reads the linked ids.
declare -A DONE=(["$APP_PKG"]=1)
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  [ -s "$X/$n/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$X/$n/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ -z "${DONE[$pkg]:-}" ] || continue
  DONE[$pkg]=1
  mkdir -p "$GEN/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for ty in $(awk '{print $2}' "$X/$n/R.txt" | sort -u); do
      grep -q "public static class $ty " "$APP_R" && echo "  public static class $ty extends $APP_PKG.R.$ty {}"
    done
    echo "}"
  } > "$GEN/${pkg//.//}/R.java"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
