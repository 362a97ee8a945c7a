#!/bin/sh
# Plays each case on a fresh stand-in server; its output must end with the lines given.
out=$(mvn -q package dependency:build-classpath -Dmdep.outputFile=target/cp.txt 2>&1) || { echo "$out"; exit 1; }
pass=0 fail=0 a='0=345:0 §6Menu[§7Right-click]'
rm -rf plugins
check() {
	out=$(printf "$2" | java -Dfile.encoding=UTF-8 -cp target/classes:$(cat target/cp.txt) org.bukkit.Bukkit 2>&1)
	case "
$out" in
		*"
$3") pass=$((pass + 1)) ;;
		*) fail=$((fail + 1)); printf 'FAIL %s:\n%s\n' "$1" "$out" ;;
	esac
	rm -rf plugins
}
check enable 'join Steve\nuse Steve' "Steve opened Controls: 0=2:0 §aSpawn[§7To spawn] 8=264:0 §bShop[]
use Steve: done; inventory: $a"
check 'join once' 'join Steve\njoin Steve' "join Steve: done; inventory: $a"
check 'use without activator' 'join Bob\nuse Steve' "join Bob: done; inventory: $a
use Steve: done; inventory:"
check 'click menu item' 'join Steve\nuse Steve\nclick Steve 0' "use Steve: done; inventory: $a
Steve ran /msg Steve Welcome back
Steve ran /spawn
click Steve 0: cancelled; inventory: $a"
check 'click empty menu slot' 'join Steve\nuse Steve\nclick Steve 3' "use Steve: done; inventory: $a
click Steve 3: done; inventory: $a"
check 'put activator' 'join Steve\nput Steve' "Steve got §cYou can not put that item into that inventory!
put Steve: cancelled; inventory: $a"
check 'drop activator' 'join Steve\ndrop Steve' "drop Steve: cancelled; inventory: $a"
mkdir -p plugins/InventoryControls
printf 'inventory-size: 9\ninventory-name: Other\nitems:\n  activator: {id: 345, name: A}\n  slot1: {id: 1, name: B, commands: []}\n' >plugins/InventoryControls/config.yml
check 'empty command list' 'join Steve\nuse Steve\nclick Steve 0' 'Steve opened Other: 0=1:0 B[]
use Steve: done; inventory: 0=345:0 A[]
click Steve 0: cancelled; inventory: 0=345:0 A[]'
echo "$pass passed, $fail failed"
[ $fail = 0 ]
