// Stand-in for the Bukkit server API: the top-level keys of a YAML file, written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private FileConfiguration defaults;

	FileConfiguration(Map<String, Object> values) {
		if(values != null) {
			this.values.putAll(values);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	// Fills the keys missing here with the defaults.
	public FileConfiguration copyDefaults(boolean copy) {
		// Copies at once, only from defaults already set. Bukkit's flag also covers defaults set
		// later, and its getString falls back to defaults, which this stub's never does.
		if(copy && defaults != null) {
			defaults.values.forEach(values::putIfAbsent);
		}
		return this;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if(values.get(path) instanceof List) {
			for(Object value : (List<?>) values.get(path)) {
				list.add(String.valueOf(value));
			}
		}
		return list;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(values), StandardCharsets.UTF_8);
	}
}
