// Stand-in for the JS engine choice: the host settings read its values only.
package config;

public enum EngineType {}
