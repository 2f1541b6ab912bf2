#!/bin/sh
# Packs the resources at R.java's ids; adds androidx.test:monitor for Robolectric.
set -e
rm -rf target/res && mkdir -p target && cp -r src/main/res target
awk 'BEGIN{print "<resources>"} /class/{t=$(NF-1)}
/static int/{n=$4; if (t=="style") gsub("_",".",n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\" />\n",t,n,$6}
END{print "</resources>"}' src/main/java/com/garnetia/critterpop/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -qo target/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
