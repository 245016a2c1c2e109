#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml, exec-maven-plugin):
# unpacks the AAR dependencies into the class output, makes their resources readable by Debian's
# aapt (v1), and compiles src/main/res with them into com.app.core.R and a resources apk for Robolectric.
#   usage: tools/aapt.sh <project dir> <build dir>
set -euo pipefail
base=$1
out=$2
fw=/usr/share/android-framework-res/framework-res.apk
x=$out/aar-x
mkdir -p "$out/classes" "$out/generated-sources/r"

# 1. unpack each AAR once: its code onto the classpath, its res/ rewritten for aapt v1
if [ "$(ls "$out/aar")" != "$(cat "$x/.done" 2>/dev/null)" ]; then
  rm -rf "$x"
  mkdir -p "$x"
  for f in "$out"/aar/*.aar; do
    n=$(basename "$f" .aar)
    unzip -q -o "$f" -d "$x/$n"
    [ -f "$x/$n/classes.jar" ] && unzip -q -o "$x/$n/classes.jar" -d "$out/classes" -x 'META-INF/*'
    for j in "$x/$n"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out/classes" -x 'META-INF/*'; done
    [ -d "$x/$n/res" ] || continue
    # folders for API 30 and later need framework resources newer than Debian's API 29 framework-res
    find "$x/$n/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    # aapt2-era syntax that aapt v1 rejects
    find "$x/$n/res" -path '*/values*/*.xml' -exec perl -0pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" name="$1">$2</item>}g;
      s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)}{$1$2}g;
      s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
    ' {} +
    find "$x/$n/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    # <macro> (material): inline each value where it is used, then drop the definitions
    if grep -rqs '<macro ' "$x/$n/res"; then
      perl -e '
        my %m; my @files = @ARGV;
        for my $f (@files) { open my $h, "<", $f; local $/; my $t = <$h>;
          while ($t =~ m{<macro name="([^"]+)">([^<]*)</macro>}g) { $m{$1} = $2 } }
        for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([A-Za-z0-9_]+)}{$m{$1}}g } }
        for my $f (@files) { open my $h, "<", $f; local $/; my $t = <$h>; close $h;
          my $o = $t; $t =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
          $t =~ s{\@macro/([A-Za-z0-9_]+)}{$m{$1}}g;
          if ($t ne $o) { open $h, ">", $f; print $h $t; close $h } }
      ' $(find "$x/$n/res" -name '*.xml')
    fi
  done
  ls "$out/aar" > "$x/.done"
fi

# 2. android:lStar (API 31), which androidx.core uses, is unknown to the API 29 framework-res:
#    a second include apk declares it under its platform id
lstar=$out/lstar
if [ ! -f "$lstar/lstar.apk" ]; then
  mkdir -p "$lstar/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$lstar/AndroidManifest.xml"
  cat > "$lstar/res/values/lstar.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -I "$fw" -F "$lstar/lstar.apk"
fi

# 3. the app's resources over the libraries'; R for the app and for each library package
sargs=(-S "$base/src/main/res")
pkgs=()
for d in "$x"/*/; do
  [ -d "$d/res" ] || continue
  sargs+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r"
aapt package -f -m --no-crunch --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${sargs[@]}" "${assets[@]}" \
  -I "$fw" -I "$lstar/lstar.apk" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
