#!/usr/bin/env bash
# Run by pom.xml before compiling: unpacks the aar files that Maven copied into target/aar and
# target/test-aar, puts their classes on the class path, makes R and the resource package with
# Debian's aapt and tells Robolectric where the app's manifest, resources and assets are.
set -e
root=$(cd "$(dirname "$0")" && pwd)
cd "$root/target"
res=() packages=()
for aar in aar/*.aar test-aar/*.aar; do
    dir=${aar%.aar}
    out=classes
    [[ $aar == test-aar/* ]] && out=test-classes
    rm -rf "$dir" && mkdir -p "$dir" "$out"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    [ -f "$dir/classes.jar" ] && (cd "$out" && jar xf "../$dir/classes.jar")
    if [ "$out" = classes ] && [ -d "$dir/res" ]; then
        # This aapt knows <item type="id"/> but not <id/>.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
    -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=central.hospital.stories.playtoddlers
END
