#!/bin/bash
# Builds the app, links its resources under R.java's ids and runs the test.
set -e
mvn -B -q test-compile
m=~/.m2/repository
awk '/class [a-z]+ /{t=$5} / = [0-9]+;/{printf "com.ralnerex.science27771:%s/%s = 0x%x\n", t, $1, $3}' src/main/java/com/ralnerex/science27771/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar \
    --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn -B test
