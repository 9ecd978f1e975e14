#!/usr/bin/env bash
# Maven runs this first: deps.txt's classes into target/classes (flat), their R made by aapt.
set -e
t=$PWD/target c=$t/classes a=$t/aar
rm -rf $c $a $t/gen && mkdir -p $c/com/android/tools $t/gen
{ echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version>
<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>
<configuration><outputDirectory>$a</outputDirectory><artifactItems>"
while read g v names; do for n in $names; do
  echo "<artifactItem><groupId>$g</groupId><artifactId>${n%.jar}</artifactId><version>$v</version>
$([[ $n = *.jar ]] || echo "<type>aar</type>")</artifactItem>"
done; done <deps.txt
echo "</artifactItems></configuration></plugin></plugins></build></project>"; } >$t/deps.xml
mvn -B -q -f $t/deps.xml dependency:copy
for f in $a/*.jar; do unzip -qo $f -d $c; done
for f in $a/*.aar; do
  d=${f%.aar} && unzip -qo $f -d $d && unzip -qo $d/classes.jar -d $c
  [ -d $d/res ] && res+=" -S $d/res"
  [ -s $d/R.txt ] && pk+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
rm -rf $c/module-info.class $c/META-INF/versions
sed -i 's/<id name=/<item type="id" name=/; /"android:lStar"/d' $a/*/res/values*/*.xml
aapt package -fm -J $t/gen -M src/main/AndroidManifest.xml $res --auto-add-overlay --extra-packages ${pk#:} \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/res.ap_
javac -nowarn -d $c $(find $t/gen -name '*.java')
echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/res.ap_
android_custom_package=com.pelritia.attendance" >$c/com/android/tools/test_config.properties
