// Stand-in for Bukkit's FileConfiguration: a YAML file as a flat map from path to value.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	File file;
	String header;
	Map<String, Object> values, defaults = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		this.file = file;
		load();
	}

	public void load() {
		try {
			values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() { return this; }

	public void header(String header) { this.header = header; }

	public void copyDefaults(boolean copy) {
		if (copy)
			defaults.forEach(values::putIfAbsent);
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public void set(String path, Object value) { values.put(path, value); }

	/**
	 * Reads stored values only; Bukkit also falls back to addDefault values, so here defaults show
	 * only after copyDefaults(true).
	 */
	public String getString(String path) { return Objects.toString(values.get(path), null); }

	public List<String> getStringList(String path) {
		Object value = values.get(path);
		return value instanceof List ? new ArrayList<>((List<String>) value) : new ArrayList<>();
	}

	public void save() {
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), (header == null ? "" : "# " + header + "\n") + new Yaml().dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
