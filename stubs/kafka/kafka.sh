#!/bin/sh
# Stand-in host: runs the real Kafka broker (KRaft, no ZooKeeper) on localhost:9092. Usage: kafka.sh start | read [TOPIC]
cd "$(dirname "$0")" || exit 1
[ -d target/lib ] || mvn -B -q dependency:copy-dependencies -DoutputDirectory=target/lib || exit 1
run() { exec java -Dorg.slf4j.simpleLogger.defaultLogLevel="${LOG:-info}" -cp 'target/lib/*' "$@"; }
case "$1" in
start)
  dir=/tmp/kafka-stub-data
  cat > target/server.properties <<PROPS
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@localhost:9093
listeners=PLAINTEXT://localhost:9092,CONTROLLER://localhost:9093
advertised.listeners=PLAINTEXT://localhost:9092
controller.listener.names=CONTROLLER
listener.security.protocol.map=PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT
log.dirs=$dir
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
PROPS
  [ -f $dir/meta.properties ] || (run kafka.tools.StorageTool format -t "$(run kafka.tools.StorageTool random-uuid)" -c target/server.properties) || exit 1
  run kafka.Kafka target/server.properties ;;
read)
  LOG=warn run kafka.tools.ConsoleConsumer --bootstrap-server localhost:9092 --topic "${2:-kogito-jobs-events}" --from-beginning ;;
*) echo "usage: $0 start | read [TOPIC]"; exit 2 ;;
esac
