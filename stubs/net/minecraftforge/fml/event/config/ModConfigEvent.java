// Stand-in for Forge's ModConfigEvent: posted after each load or reload of a config.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {
}
