/*
 * Advances an entityBiplane by one update. It reads the rider's key flags and the plane's state,
 * changes throttle, roll, pitch and yaw in place, and then moves the entity with func_70091_d.
 * Throttle is changed and clamped first. Next the owner's keys bank, steer or pitch the plane,
 * small angles and throttle are eased toward zero, and ground contact settles the attitude. The
 * move uses prevYaw, prevPitch, prevRoll and prevThrottlePercent, not the values just changed, and
 * caps wing lift at Fg + 0.2.
 */
package stephen_789.biplanesMod.libraries;

import stephen_789.biplanesMod.entities.entityBiplane;

public class biplaneMover {
    public void moveBiplane(entityBiplane biplane) {
        // Thrust is refreshed first because the later yaw, pitch and movement terms all scale by
        // it.
        biplane.thrust = biplane.calcThrust();

        if (biplane.func_70090_H()) {
            biplane.engineStarted = false;
        }
        if (!biplane.engineStarted) {
            // With the engine off, throttle drifts 0.1 toward zero per call from either sign, e.g.
            // 3.0 becomes 2.9.
            biplane.throttlePercent -= Math.signum(biplane.throttlePercent) * 0.1;
        }
        
        // Only a rider who is the owner can change throttle, and only while the engine runs: up
        // adds 1 and down removes 2.
        if (biplane.field_70153_n != null && biplane.engineStarted && biplane.field_70153_n == biplane.owner) {
            if (biplane.key_up && biplane.throttlePercent < 100) {
                biplane.throttlePercent += 1;
            }
            if (biplane.key_down && biplane.throttlePercent > 0) {
                biplane.throttlePercent -= 2;
            }
        }

        // Clamp to 0..100, since a step of 2 from 1 lands at -1 and a step of 1 from 99.5 lands at
        // 100.5.
        if (biplane.throttlePercent < 0) {
            biplane.throttlePercent = 0;
        }
        if (biplane.throttlePercent > 100) {
            biplane.throttlePercent = 100;
        }

        if (biplane.field_70153_n != null && biplane.field_70153_n == biplane.owner) {
            if (biplane.key_left) {
                if (!biplane.field_70122_E) {
                    // In the air each bank key moves roll by a quarter of aileronForce, and by
                    // nothing when there are no rudders.
                    biplane.roll -= 0.25f * biplane.aileronForce * (biplane.rudderCount > 0 ? 1 : 0);
                } else if (Math.abs(biplane.roll) % 180 < 20) {
                    // On the ground, steering turns yaw directly, but only while roll is under 20
                    // degrees from level or inverted; e.g. throttle 67 and thrust 1 give 2 degrees
                    // per call.
                    biplane.yaw -= 2 * ((float) biplane.throttlePercent / 67.0) * Math.round(biplane.thrust) * (biplane.rudderCount > 0 ? 1 : 0);
                }
            }
            if (biplane.key_right) {
                if (!biplane.field_70122_E) {
                    biplane.roll += 0.25f * biplane.aileronForce * (biplane.rudderCount > 0 ? 1 : 0);
                } else if (Math.abs(biplane.roll) % 180 < 20) {
                    biplane.yaw += 2 * ((float) biplane.throttlePercent / 67.0) * Math.round(biplane.thrust) * (biplane.rudderCount > 0 ? 1 : 0);
                }
            }
        }

        // Wrap roll into -180..180, e.g. 190 becomes (190 - 360) * 1 = -170.
        if (Math.abs(biplane.roll) > 180) {
            biplane.roll = (Math.abs(biplane.roll) - 360) * Math.signum(biplane.roll);
        }

        if (biplane.field_70153_n != null && biplane.field_70153_n == biplane.owner) {

            // Space lowers pitch and left shift raises it by elevators * 0.3 * throttle/35 *
            // thrust; one elevator, throttle 35 and thrust 1 give 0.3.
            if (biplane.key_space) {
                biplane.pitch -= biplane.elevatorCount * 0.3 * ((float) biplane.throttlePercent / 35) * biplane.thrust;
            }
            if (biplane.key_lshift) {
                biplane.pitch += biplane.elevatorCount * 0.3 * ((float) biplane.throttlePercent / 35) * biplane.thrust;
            }
        }

        // rotorSpeed is reassigned only further down, so this reads its earlier value; idling
        // between 0 and 10 with no throttle key bleeds 0.4.
        if ((biplane.field_70153_n == null || !biplane.key_up && !biplane.key_down) && (biplane.rotorSpeed <= 10 && biplane.rotorSpeed > 0)) {
            biplane.throttlePercent -= 0.4;
        }

        // Airborne with no bank key and under 5 degrees of roll, roll steps 1 degree toward zero
        // and autoStableTurn records it.
        if (!biplane.field_70122_E && (biplane.field_70153_n == null || !biplane.key_left && !biplane.key_right) && Math.abs(biplane.roll) < 5) {
            biplane.roll -= Math.signum(biplane.roll);
            biplane.autoStableTurn = true;
        } else {
            biplane.autoStableTurn = false;
        }
        // A 1-degree step from 0.4 would overshoot to -0.6, so small roll is snapped to zero.
        if (Math.abs(biplane.roll) <= 0.5) {
            biplane.roll = 0;
        }

        // Pitch levels by 0.1 per call when it is under 1 and no pitch key is held by a rider.
        if (!((biplane.field_70153_n != null &&
                (biplane.key_space || biplane.key_lshift)) ||
                !(Math.abs(biplane.pitch) < 1))) {
            biplane.pitch -= Math.signum(biplane.pitch) * 0.1;
            biplane.autoStableLift = true;
        } else {
            biplane.autoStableLift = false;
        }

        // The 0.4 bleed can take throttle below zero after the clamp, and this adds it back.
        if (biplane.throttlePercent < 0) {
            biplane.throttlePercent += 0.4;
        }

        if (!biplane.field_70122_E) {
            // Bank gives a turn rate of 21 * sin(roll) / (wingSpan + 1); roll 30 and wingSpan 6
            // give 1.5.
            biplane.dYaw = (float) (21 * Math.sin(Math.toRadians(biplane.roll)) / (biplane.wingSpan + 1));
        } else {
            biplane.dYaw = 0;
        }
        if (Math.abs(biplane.pitch) > 180) {
            biplane.pitch = (Math.abs(biplane.pitch) - 360) * Math.signum(biplane.pitch);
        }
        // Values under 0.1 in size are zeroed, so the small drifts above settle exactly at zero.
        if (Math.abs(biplane.dYaw) < 0.1) {
            biplane.dYaw = 0;
        }
        if (Math.abs(biplane.pitch) < 0.1) {
            biplane.pitch = 0;
        }
        if (Math.abs(biplane.throttlePercent) < 0.1) {
            biplane.throttlePercent = 0;
        }
        // Throttle that is falling against prevThrottlePercent and is under 5 stops the engine.
        if (biplane.throttlePercent < biplane.prevThrottlePercent && biplane.throttlePercent < 5) {
            biplane.engineStarted = false;
            biplane.engineShutoff();
        }

        // Holding left control cancels the bank-induced turn for this call.
        if (biplane.field_70153_n != null && biplane.key_lctrl) {
            biplane.dYaw = 0;
        }

        // The bank turn scales with throttle/67 and rounded thrust, like ground steering.
        biplane.yaw += biplane.dYaw * ((float) biplane.throttlePercent / 67.0) * Math.round(biplane.thrust);
        biplane.pitch += biplane.dPitch;
        biplane.roll += biplane.dRoll;

        // on the ground roll and pitch settle back; landing upside down stops the engine
        if (biplane.field_70122_E) {
            // Up to 90 degrees counts as upright and settles 5 degrees per tick toward 0.
            if (Math.abs(biplane.roll) <= 90) {
                biplane.roll = Math.max(Math.abs(biplane.roll) % 180 - 5, 0) * Math.signum(biplane.roll);
            } else {
                // Past 90 the plane is upside down and settles 5 degrees per tick toward 180, with
                // the sign kept.
                biplane.roll = Math.min(Math.abs(biplane.roll) + 5, 180) * Math.signum(biplane.roll);
                // Landing inverted stops the engine when pitch, taken mod 180, is within 90
                // degrees.
                if (Math.abs(biplane.pitch) % 180 <= 90) {
                    biplane.engineStarted = false;
                }
            }
            // Pitch settles the same way as roll, and a nose-over with roll within 90 degrees (mod
            // 180) also stops the engine.
            if (Math.abs(biplane.pitch) <= 90) {
                biplane.pitch = Math.max(Math.abs(biplane.pitch) % 180 - 5, 0) * Math.signum(biplane.pitch);
            } else {
                biplane.pitch = Math.min(Math.abs(biplane.pitch) + 5, 180) * Math.signum(biplane.pitch);
                if (Math.abs(biplane.roll) % 180 <= 90) {
                    biplane.engineStarted = false;
                }
            }
        }


        // Render deltas are measured against the prev fields, so they cover every change made in
        // this call.
        biplane.renderDYaw = biplane.yaw - biplane.prevYaw;

        biplane.renderDPitch = biplane.pitch - biplane.prevPitch;

        biplane.renderDRoll = biplane.roll - biplane.prevRoll;
        // While the engine runs, rotorSpeed sits 15 above throttle (throttle 40 gives 55); with it
        // off, rotorSpeed equals throttle.
        biplane.rotorSpeed = (biplane.engineStarted ? 1 : 0) * 15 + biplane.throttlePercent;

        // gravity
        double Fg = 1.5;
        if (biplane.field_70170_p.field_72995_K) {
        }

        // forward thrust, plus vertical thrust minus gravity plus capped wing lift
        biplane.func_70091_d(
                mathTools.lengthdir_x(
                        -biplane.prevYaw, -biplane.prevThrottlePercent / 150 * biplane.thrust
                ) * Math.cos(Math.toRadians(-biplane.prevPitch)),

                (Math.sin(Math.toRadians(-biplane.prevPitch)) * biplane.prevThrottlePercent / 150 * biplane.thrust)
                        - Fg + (Math.min(Fg + 0.2, Math.abs(Math.min(1, biplane.stability * Math.cos(Math.toRadians(biplane.prevRoll)))) * ((Math.abs(biplane.prevPitch) < 90) ? (Math.abs(Math.cos(Math.toRadians(-biplane.prevPitch))) * biplane.prevThrottlePercent / 65 * biplane.thrust) : (Math.abs(Math.cos(Math.toRadians(-biplane.prevPitch))) * biplane.prevThrottlePercent / 85 * biplane.thrust)) / 8 * biplane.wingArea)),

                mathTools.lengthdir_y(
                        -biplane.prevYaw, -biplane.prevThrottlePercent / 150 * biplane.thrust
                ) * Math.cos(Math.toRadians(-biplane.prevPitch))
        );

    }
}
