#!/usr/bin/env bash
# Build step for the Android parts Maven does not know: unpacks the AARs (classes on the class
# path, res/ into aapt), pins the app's resource ids to R.java with public.xml, and runs Debian's
# aapt to make the libraries' R classes and the resource apk that Robolectric loads.
# Arguments: AAR folder, generated-sources folder, classes folder.
set -euo pipefail
aars=$1; gen=$2; classes=$3
top=$(cd "$(dirname "$0")/.." && pwd)
target=$top/target
mkdir -p "$classes" "$gen"
packages=(); resdirs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && (cd "$classes" && jar xf "$lib"); done
    if [ -d "$dir/res" ]; then
      # This aapt predates these resources: rewrite what it can't read.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e '/<macro /d' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  rm -rf "$classes/META-INF"
  if [ -d "$dir/res" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# The app's ids stay those of R.java: public.xml pins each resource that src/main/res defines.
app=$target/app-res
rm -rf "$app" && cp -r "$top/src/main/res" "$app" && mkdir -p "$app/values"
python3 - "$top/src/main/java/com/evvinor/oxygen/android/R.java" "$app" <<'PY'
import os, re, sys
src, res = sys.argv[1], sys.argv[2]
defined = {}
for folder in os.listdir(res):
    kind = folder.split('-')[0]
    for name in os.listdir(os.path.join(res, folder)):
        if kind != 'values':
            defined[(kind, name.split('.')[0])] = name.split('.')[0]
        else:
            for t, n in re.findall(r'<(\w+)[^>]*?name="([^"]+)"', open(os.path.join(res, folder, name), encoding='utf-8').read()):
                t = {'item': 'id'}.get(t, t)
                defined[(t, n.replace('.', '_'))] = n
public, ids, kind = [], [], None
for line in open(src, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-f]+);', line)
    if not m or kind in ('attr', 'styleable'): continue
    name, value = m.groups()
    if kind == 'id':
        ids.append('<item type="id" name="%s"/>' % name)
    elif (kind, name) not in defined:
        continue
    public.append('<public type="%s" name="%s" id="%s"/>' % (kind, defined.get((kind, name), name), value))
open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8').write('<resources>\n%s\n</resources>\n' % '\n'.join(public))
open(os.path.join(res, 'values', 'ids.xml'), 'w', encoding='utf-8').write('<resources>\n%s\n</resources>\n' % '\n'.join(ids))
PY
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f --auto-add-overlay --non-constant-id \
  -I /usr/share/android-framework-res/framework-res.apk -M "$top/src/main/AndroidManifest.xml" \
  -S "$app" "${resdirs[@]}" --extra-packages "$extra" -J "$gen" -F "$target/app.ap_"
# The app's own R.java is the first commit's; aapt's copy of it goes. This aapt writes every
# library's R to one file: each package gets its copy, compiled here onto the class path.
rm -f "$gen/com/evvinor/oxygen/android/R.java"
for pkg in "${packages[@]}"; do
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package .*;/package $pkg;/" "$gen/R.java" > "$gen/${pkg//.//}/R.java"
done
rm "$gen/R.java"
javac -nowarn -encoding UTF-8 -d "$classes" $(find "$gen" -name R.java)
