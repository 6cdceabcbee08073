# Compiles every source of src/main/java and stubs/ with R, whatever is in the build; prints the errors left.
T=target; mkdir -p $T/all-classes
find src/main/java stubs $T/generated-sources/r -name '*.java' > $T/all-sources.txt
javac -proc:none -nowarn -source 8 -target 8 -encoding UTF-8 -Xmaxerrs 100000 -d $T/all-classes \
  -cp "$T/classes:$(cat $T/classpath.txt)" @$T/all-sources.txt > $T/all-errors.log 2>&1
n=$(grep -c ': error: ' $T/all-errors.log)
echo "compile errors left in all sources: $n (list: $T/all-errors.log)"
exit 0
